package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.entity.BoltEntity;
import net.mcreator.horizonsrobots.entity.DiamondBoltPEntity;
import net.mcreator.horizonsrobots.entity.HydroBoltPEntity;
import net.mcreator.horizonsrobots.entity.IceBoltPEntity;
import net.mcreator.horizonsrobots.entity.IronBoltEntity;
import net.mcreator.horizonsrobots.entity.NetheriteBoltPEntity;
import net.mcreator.horizonsrobots.entity.PlasmaBoltPEntity;
import net.mcreator.horizonsrobots.entity.ShockBoltPEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Right click of all five bolt blasters. With no bolt loaded it takes one bolt of the type "Var"
 * selects from the player's inventory and loads it; with one loaded it fires it. "Var" indexes
 * the bolts as ItemUpdateProcedure does, and a switch there gives the loaded bolt back.
 */
public class BoltblasterRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Loading and firing happen on the server only; the client follows.
		if (!(world instanceof Level _level) || _level.m_5776_() || !(entity instanceof Player _player))
			return;
		// "Var" is stored as a double and truncated here. A missing tag reads 0, and anything
		// outside 1..7 falls to the copper bolt and BoltEntity.
		int index = (int) itemstack.m_41784_().m_128459_("Var");
		// Any positive "Loadbolt" counts as loaded, so the click fires instead of loading.
		if (itemstack.m_41784_().m_128459_("Loadbolt") > 0) {
			// Every bolt leaves at a fully drawn arrow's speed (3; shoot doubles the power) with base damage 2.
			switch (index) {
				case 1 -> IronBoltEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				case 2 -> DiamondBoltPEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				case 3 -> NetheriteBoltPEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				case 4 -> HydroBoltPEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				case 5 -> ShockBoltPEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				case 6 -> PlasmaBoltPEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				case 7 -> IceBoltPEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
				default -> BoltEntity.shoot(_level, _player, _level.m_213780_(), 1.5f, 2, 0);
			}
			// Cleared after firing, so each loaded bolt gives exactly one shot and the next click
			// loads again.
			itemstack.m_41784_().m_128347_("Loadbolt", 0);
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:boltshot")), SoundSource.NEUTRAL, 1, 1);
			return;
		}
		// This switch and the firing one must keep the same index order, or a loaded bolt fires as
		// a different projectile.
		Item bolt = (switch (index) {
			case 1 -> HorizonsRobotsModItems.IRON_BOLT_AMMO;
			case 2 -> HorizonsRobotsModItems.DIAMOND_BOLT;
			case 3 -> HorizonsRobotsModItems.NETHERITE_BOLT;
			case 4 -> HorizonsRobotsModItems.HYDRO_BOLT;
			case 5 -> HorizonsRobotsModItems.SHOCK_BOLT;
			case 6 -> HorizonsRobotsModItems.PLASMA_BOLT;
			case 7 -> HorizonsRobotsModItems.FROST_BOLT;
			default -> HorizonsRobotsModItems.COPPER_BOLT;
		}).get();
		// Slots are scanned in order, and one item is taken from the first matching stack only.
		// With no match nothing loads and no sound plays.
		for (int i = 0; i < _player.m_150109_().m_6643_(); i++) {
			ItemStack _stack = _player.m_150109_().m_8020_(i);
			if (_stack.m_41720_() == bolt) {
				_stack.m_41774_(1);
				itemstack.m_41784_().m_128347_("Loadbolt", 1);
				// "Varid" names the loaded bolt, so a switch before any key press still refunds it.
				itemstack.m_41784_().m_128359_("Varid", ForgeRegistries.ITEMS.getKey(bolt).toString());
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:loadingbolt")), SoundSource.NEUTRAL, 1, 1);
				return;
			}
		}
	}
}
