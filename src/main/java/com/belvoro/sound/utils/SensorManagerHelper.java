/*
 * Turns accelerometer readings into step callbacks for whoever sets an OnStepListener.
 */
package com.belvoro.sound.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts steps from the accelerometer: each swing of the acceleration's magnitude past the
 * threshold is one step. It starts listening when created.
 */
public class SensorManagerHelper implements SensorEventListener {
    /**
     * The change in magnitude between two readings, in m/s², that counts as a step.
     */
    static final float STEP_THRESHOLD = 3f;
    private OnStepListener onStepListener;
    /**
     * Starts at standard gravity so a device at rest does not fire a step on its first reading.
     */
    private float lastMagnitude = SensorManager.GRAVITY_EARTH;

    public interface OnStepListener {
        void onStep();
    }

    public SensorManagerHelper(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // With no sensor service or no accelerometer, nothing is registered and no step ever
        // fires.
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void setOnStepListener(OnStepListener listener) {
        this.onStepListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        // Consecutive readings are compared: 9.8 then 13.2 differ by 3.4 and count, and falling
        // back to 9.8 counts again, so one swing up and down gives two calls.
        if (Math.abs(magnitude - lastMagnitude) > STEP_THRESHOLD && onStepListener != null) {
            onStepListener.onStep();
        }
        // Updated even with no listener, so a listener set later starts from the current reading.
        lastMagnitude = magnitude;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
