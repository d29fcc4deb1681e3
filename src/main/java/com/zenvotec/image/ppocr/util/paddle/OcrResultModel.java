package com.zenvotec.image.ppocr.util.paddle;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * One recognised text line: its text and the corner points of its box in image pixels.
 */
public class OcrResultModel {
    /**
     * Both fields start non-null. getPoints returns the stored list itself, not a copy.
     */
    private List<Point> points = new ArrayList<>();
    private String label = "";

    public List<Point> getPoints() {
        return points;
    }

    public String getLabel() {
        return label;
    }
}
