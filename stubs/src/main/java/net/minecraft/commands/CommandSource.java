// Stand-in for Minecraft's CommandSource: what receives a command's feedback; NULL drops it.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
