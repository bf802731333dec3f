/*
 * Refreshes the tag data on the stack that a living entity returns from m_21205_, for items in two
 * item tags. For items in horizons_robots:boltblaster it first hands any stored "Loadbolt" count
 * back to a player as items of the id in "Varid" and zeroes that count. It then maps the numeric
 * "Var" index to one of eight bolt items, writing that item's registry key to "Varid" and its
 * m_41611_ text to "Vardis". For five items in horizons_robots:spawners it maps "Var" to a fixed
 * variant label in "Vardis". An out-of-range "Var" is wrapped to the other end of its range, and
 * the method calls itself to fill in the labels for the wrapped value.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Locale;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; all selection state lives in the stack's tag, so every call works from whatever
 * the tag holds at that moment.
 */
public class ItemUpdateProcedure {
	/**
	 * Each check fetches the stack again rather than keeping a local copy, so later reads,
	 * including those in the recursive calls, see the values written earlier.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Va is a snapshot of "Var" taken after the refund step; the branches below compare
		// against it, while the recursive calls read the newly written value.
		double Va = 0;
		// Entities that are not living fall back to ItemStack.f_41583_, and every write below is
		// guarded by a LivingEntity check, so such entities get no tag changes.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("horizons_robots:boltblaster")))) {
			// A missing "Loadbolt" key reads as 0, so a stack that has never stored a count skips
			// the refund.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_(("Loadbolt")) > 0) {
				if (entity instanceof Player _player) {
					// The refund uses the "Varid" still on the stack, which is the bolt chosen
					// before this call's "Var" branch rewrites it; that is why this block runs
					// first. The id is lower-cased with Locale.ENGLISH because resource locations
					// accept only lowercase paths, whatever the system locale.
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Varid").toLowerCase(Locale.ENGLISH))))
							.m_41777_();
					// The double count is cast to int, truncating toward zero, so a stored 5.9
					// gives a stack of 5.
					_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Loadbolt"));
					// giveItemToPlayer puts what fits into the player's inventory and drops the
					// rest near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The count is cleared for any living entity, player or not; a non-player gets
				// nothing back first. Clearing it here, before the recursive calls below, keeps
				// those calls from refunding the same count a second time.
				if (entity instanceof LivingEntity _livingEntity10)
					_livingEntity10.m_21205_().m_41784_().m_128347_("Loadbolt", 0);
			}
			Va = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var");
			// Each exact index from 0 to 7 picks one bolt item, and both tags come from that same
			// item, so "Varid" and "Vardis" stay in step. A fractional index such as 2.5 matches
			// no equality branch and is neither below 0 nor above 6, so the tags are left as they
			// were.
			if (Va == 0) {
				{
					final String _tagName = "Varid";
					// The key is written in namespace:path form, the same format the refund step
					// parses back out of "Varid".
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.COPPER_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					// A new stack of the item is built for this, so nothing on the held stack
					// affects the stored text.
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.COPPER_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 1) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.IRON_BOLT_AMMO.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.IRON_BOLT_AMMO.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 2) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.DIAMOND_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.DIAMOND_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 3) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.NETHERITE_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.NETHERITE_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 4) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.HYDRO_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.HYDRO_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 5) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.SHOCK_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.SHOCK_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 6) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.PLASMA_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.PLASMA_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va == 7) {
				{
					final String _tagName = "Varid";
					final String _tagValue = ForgeRegistries.ITEMS.getKey(HorizonsRobotsModItems.FROST_BOLT.get()).toString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
				{
					final String _tagName = "Vardis";
					final String _tagValue = new ItemStack(HorizonsRobotsModItems.FROST_BOLT.get()).m_41611_().getString();
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
				}
			} else if (Va < 0) {
				{
					// Stepping below 0 wraps to the last index, 7.
					final String _tagName = "Var";
					// For example, -1 becomes 7 here, and the re-run then takes the Va == 7 branch
					// and stores the FROST_BOLT id and text.
					final double _tagValue = 7;
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
				}
				// For a living entity this recursion goes only one level deep, because the
				// rewritten value hits an exact branch on the next call and "Loadbolt" is already
				// 0 there.
				execute(entity);
			} else if (Va > 6) {
				{
					// Index 7 has its own branch above, so this branch catches values above 7 and
					// fractions between 6 and 7; for example, 8 or 6.5 reset to 0, and the re-run
					// stores COPPER_BOLT.
					final String _tagName = "Var";
					final double _tagValue = 0;
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
				}
				execute(entity);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("horizons_robots:spawners")))) {
			// Spawner items are told apart by item identity. An item in the spawners tag that is
			// none of the five checked gets no update, and nothing in this branch reads or clears
			// "Loadbolt".
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == HorizonsRobotsModItems.WATCHER_SPAWNER.get()) {
				// The watcher spawner has two variants, 0 and 1, and each stores only a fixed
				// label in "Vardis"; "Varid" is not written for spawners.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 0) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Watcher";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 1) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Redeye Watcher";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") < 0) {
					{
						// Below 0 wraps to this item's own last index, 1, so the re-run writes
						// "Redeye Watcher".
						final String _tagName = "Var";
						final double _tagValue = 1;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") > 1) {
					{
						final String _tagName = "Var";
						// Values above 1, such as 2, restart at 0, and the re-run writes
						// "Watcher".
						final double _tagValue = 0;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == HorizonsRobotsModItems.STRIDER_SPAWNER.get()) {
				// The strider spawner has three variants, so its wrap bounds are 0 and 2 rather
				// than 0 and 1.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 0) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Strider";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 1) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Broadhead";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 2) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Charger";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") < 0) {
					{
						final String _tagName = "Var";
						// For example, -1 becomes 2 here, and the re-run labels the stack
						// "Charger".
						final double _tagValue = 2;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") > 2) {
					{
						final String _tagName = "Var";
						// Values above 2, such as 3, restart at 0, which the re-run labels
						// "Strider".
						final double _tagValue = 0;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == HorizonsRobotsModItems.BURROWER_SPAWNER.get()) {
				// The burrower, grazer and scrounger spawners follow the watcher's two-variant
				// pattern: 0 and 1 get labels, values below 0 wrap to 1, and values above 1 wrap
				// to 0.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 0) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Burrower";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 1) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Tracker Burrower";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") < 0) {
					{
						final String _tagName = "Var";
						final double _tagValue = 1;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") > 1) {
					{
						final String _tagName = "Var";
						final double _tagValue = 0;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == HorizonsRobotsModItems.GRAZER_SPAWNER.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 0) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Grazer";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 1) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Lancehorn";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") < 0) {
					{
						final String _tagName = "Var";
						final double _tagValue = 1;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") > 1) {
					{
						final String _tagName = "Var";
						final double _tagValue = 0;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == HorizonsRobotsModItems.SCROUNGER_SPAWNER.get()) {
				// This is the last spawner checked. A fractional index such as 0.5 falls through
				// every branch here as well and leaves "Vardis" unchanged.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 0) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Scrounger";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") == 1) {
					{
						final String _tagName = "Vardis";
						final String _tagValue = "Sentry Scrounger";
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128359_(_tagName, _tagValue);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") < 0) {
					{
						final String _tagName = "Var";
						final double _tagValue = 1;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") > 1) {
					{
						final String _tagName = "Var";
						final double _tagValue = 0;
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21205_().m_41784_().m_128347_(_tagName, _tagValue);
					}
					execute(entity);
				}
			}
		}
	}
}
