// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

public record Rect2i(int x, int y, int width, int height) {
}
