/*
 * Colors each character of a message with its own hex ChatColor. The RGB steps linearly from the
 * start color to the end color, so the first character gets the start color and the last gets the
 * end color.
 */
package dev.weldaria.tulisiowicereload.Scripts;

import java.awt.Color;

import net.md_5.bungee.api.ChatColor;

public class GradientScript {
    public static String createGradient(String message, ChatColor startColor, ChatColor endColor) {
        int length = message.length();

        // Pobranie wartości RGB z obiektów Color
        int r1 = startColor.getColor().getRed();
        int g1 = startColor.getColor().getGreen();
        int b1 = startColor.getColor().getBlue();

        int r2 = endColor.getColor().getRed();
        int g2 = endColor.getColor().getGreen();
        int b2 = endColor.getColor().getBlue();

        StringBuilder gradientMessage = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // With 3 characters and red going from 0 to 255, the ratios are 0, 0.5 and 1, giving
            // 0, 127 (truncated) and 255. A single character gets ratio 0.
            float ratio = length > 1 ? (float) i / (length - 1) : 0;
            int red = (int) (r1 + (r2 - r1) * ratio);
            int green = (int) (g1 + (g2 - g1) * ratio);
            int blue = (int) (b1 + (b2 - b1) * ratio);

            ChatColor color = ChatColor.of(new Color(red, green, blue));
            gradientMessage.append(color).append(message.charAt(i));
        }

        return gradientMessage.toString();
    }
    public static void main(String[] args){
    System.out.println(createGradient("CHALLANGER", ChatColor.DARK_PURPLE, ChatColor.YELLOW));
    }
}
