// Stand-in for Minecraft's Player: inventory, experience, abilities, open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
}
