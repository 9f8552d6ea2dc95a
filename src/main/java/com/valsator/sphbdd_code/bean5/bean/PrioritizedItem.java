/*
 * Adds a priority, a weight and a caption to FlagPair, all set by a single constructor and
 * changeable through setters.
 */
package com.valsator.sphbdd_code.bean5.bean;

import com.valsator.sphbdd_code.bean7.bean.FlagPair;

public class PrioritizedItem extends FlagPair {
    private int priority;
    private int weight;
    private String caption;

    /**
     * The implicit super() call requires FlagPair to offer an accessible no-argument constructor.
     */
    public PrioritizedItem(int priority, int weight, String caption) {
        this.priority = priority;
        this.weight = weight;
        this.caption = caption;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
