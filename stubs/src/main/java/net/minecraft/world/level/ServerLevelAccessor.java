// Stand-in for Minecraft's ServerLevelAccessor: a server-side level accessor and the ServerLevel behind it.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();
}
