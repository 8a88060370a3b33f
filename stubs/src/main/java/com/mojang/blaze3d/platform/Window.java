// Stand-in for Blaze3D: the window's gui-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
	public int width = 1920, height = 1080;

	public int m_85445_() {
		return width;
	}

	public int m_85446_() {
		return height;
	}
}
