/*
 * Label that, when given a Graphics2D, fills its whole area with a cyclic diagonal gradient of one
 * blue, from alpha 11 at the top-left to fully opaque at the bottom-right, then paints its text
 * and icon over it; other graphics fall back to normal JLabel painting.
 */
package vcard.code;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;

public class Lablegradient extends JLabel {

    public Lablegradient() {
    }

    public Lablegradient(String text) {
        setText(text);
       
    }

   @Override
    protected void paintComponent(Graphics g) {
        if (g instanceof Graphics2D) {
            final int R = 72;
            final int G = 81;
            final int B = 204;
              

            Graphics2D g2d = (Graphics2D) g;
            g2d.setPaint(new GradientPaint(0.0f, 0.0f, new Color(R, G, B, 11), getWidth(), getHeight(), new Color(R, G, B, 255), true));
            g2d.fillRect(0, 0, getWidth(), getHeight());
            super.paintComponent(g);
        } else {
            super.paintComponent(g);
        }
    }
   
}
