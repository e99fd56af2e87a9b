// Replaces AndroidWM-light's WatermarkText (com.huangyz0918:androidwm-light, not served): the text and its look.
package com.watermark.androidwm_light.bean;

public class WatermarkText {
    private final String text;
    private double positionX;
    private double positionY;
    private int textColor;
    private int textAlpha = 255;
    private double rotation;
    private double textSize = 20;

    public WatermarkText(String text) {
        this.text = text;
    }

    public String getText() { return text; }
    public double getPositionX() { return positionX; }
    public double getPositionY() { return positionY; }
    public int getTextColor() { return textColor; }
    public int getTextAlpha() { return textAlpha; }
    public double getRotation() { return rotation; }
    public double getTextSize() { return textSize; }

    public WatermarkText setPositionX(double x) { positionX = x; return this; }
    public WatermarkText setPositionY(double y) { positionY = y; return this; }
    public WatermarkText setTextColor(int color) { textColor = color; return this; }
    public WatermarkText setTextAlpha(int alpha) { textAlpha = alpha; return this; }
    public WatermarkText setRotation(double degrees) { rotation = degrees; return this; }
    public WatermarkText setTextSize(double size) { textSize = size; return this; }
}
