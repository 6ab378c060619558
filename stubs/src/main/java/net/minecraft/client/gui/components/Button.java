// Stand-in for Minecraft's Button: a widget whose click runs its OnPress.
package net.minecraft.client.gui.components;

public abstract class Button extends AbstractWidget {
	protected final OnPress f_93717_;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.f_93717_ = onPress;
	}

	public void m_5691_() {
		this.f_93717_.m_93750_(this);
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		this.m_5691_();
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
