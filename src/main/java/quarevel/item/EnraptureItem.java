/*
 * A music disc item whose sound is looked up by id in the Forge sound registry through a supplier.
 * The lookup happens when the disc asks for its sound, not when this constructor runs.
 */
package quarevel.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EnraptureItem extends RecordItem {
	public EnraptureItem() {
		// In the Forge RecordItem constructor, 4 is the comparator signal and 2800 is the length
		// in ticks, which is 140 seconds at 20 ticks per second. The id string must name a
		// registered sound event.
		super(4, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:enrapture.music_disc")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 2800);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
