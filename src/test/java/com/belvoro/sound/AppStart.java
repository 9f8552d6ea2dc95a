/*
 * Boots the app under Robolectric as a device launcher would, and saves a picture of its first
 * screen. The in-process API server starts first. The manifest's launcher activity is then looked
 * up through the package manager and built through its full lifecycle. It gets about three seconds
 * of main-looper time, so that network answers can arrive and redraw the screen. Its decor view is
 * then drawn into a bitmap and written as a PNG; native graphics mode makes that drawing produce
 * real pixels.
 */
package com.belvoro.sound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.ApiServer;

/**
 * Starts the app in Robolectric, its host: the API stand-in starts, the launcher activity of the
 * manifest opens, and a picture of its screen is written to target/screens/start.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("API stand-in at " + ApiServer.startInProcess());
        // Every media source reports a 6000 ms duration and a 100 ms preparation delay, so players
        // on the start screen can prepare without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 100));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's class name comes from the manifest and is loaded by reflection, so the
        // test never names the screen it starts.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Sixty rounds of 50 ms move the looper clock forward 3 s and also sleep 3 s of real time,
        // so answers from network threads have time to be posted and handled.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println(launcher.getSimpleName() + " started; screen written to " + out.getPath());
    }
}
