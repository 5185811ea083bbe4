/*
 * Holds one rating option: its id and whether it is currently selected. Equality and hashing use
 * both fields.
 */
package com.altavio.bingtian.haokan.app.widget.dialog;

/**
 * description ：评分结构体
 */
public final class EvaluateBean {

    public boolean selected = false;
    public final int evaluateId;

    public EvaluateBean(int evaluateId) {
        this.evaluateId = evaluateId;
    }

    @Override
    public final String toString() {
        return "EvaluateBean(selected=" + this.selected + ", id=" + this.evaluateId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EvaluateBean)) return false;
        EvaluateBean that = (EvaluateBean) other;
        // Two beans with the same id but different selection are unequal. The hash also changes
        // when selected is toggled.
        if (this.selected != that.selected) return false;
        if (this.evaluateId != that.evaluateId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Boolean.hashCode(this.selected);
        result = result * 31 + Integer.hashCode(this.evaluateId);
        return result;
    }
}
