/*
 * Defines two client-only key mappings that each send a change-ammo message to the server on a
 * press, and also run that message's pressAction on the client. registerKeyMappings adds both
 * mappings during mod-bus setup. KeyEventListener, on the game bus, calls m_90859_ on each mapping
 * every client tick, but only while Minecraft.m_91087_().f_91080_ is null. Each mapping keeps its
 * own isDownOld flag, so repeated calls with an unchanged state do nothing.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.network.ChangeAmmoLeftMessage;
import net.mcreator.horizonsrobots.network.ChangeAmmoRightMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HorizonsRobotsModKeyMappings {
   /**
    * Default key code 263 in the gameplay category; this anonymous subclass holds its previous
    * state in isDownOld.
    */
   public static final KeyMapping CHANGE_AMMO_LEFT = new KeyMapping("key.horizons_robots.change_ammo_left", 263, "key.categories.gameplay") {
      private boolean isDownOld = false;

      @Override
      public void m_7249_(boolean isDown) {
         super.m_7249_(isDown);
         // Fires only on a rising edge, where isDownOld is false and isDown is true. A repeated
         // true, or any false, skips the block. The server message and the local pressAction
         // receive the same (0, type) arguments.
         if (this.isDownOld != isDown && isDown) {
            int type = 0;
            HorizonsRobotsMod.PACKET_HANDLER.sendToServer(new ChangeAmmoLeftMessage(0, type));
            ChangeAmmoLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, type);
         }

         // Saved after the check so the next call compares against this call's state.
         this.isDownOld = isDown;
      }
   };
   public static final KeyMapping CHANGE_AMMO_RIGHT = new KeyMapping("key.horizons_robots.change_ammo_right", 262, "key.categories.gameplay") {
      private boolean isDownOld = false;

      @Override
      public void m_7249_(boolean isDown) {
         super.m_7249_(isDown);
         // Same rising-edge test as CHANGE_AMMO_LEFT, but with default key code 262 and
         // ChangeAmmoRightMessage.
         if (this.isDownOld != isDown && isDown) {
            int type = 0;
            HorizonsRobotsMod.PACKET_HANDLER.sendToServer(new ChangeAmmoRightMessage(0, type));
            ChangeAmmoRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, type);
         }

         this.isDownOld = isDown;
      }
   };

   @SubscribeEvent
   public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
      event.register(CHANGE_AMMO_LEFT);
      event.register(CHANGE_AMMO_RIGHT);
   }

   /**
    * No bus is given here, so this listener goes on Forge's default game event bus, unlike the
    * outer class, which uses the mod bus.
    */
   @Mod.EventBusSubscriber({Dist.CLIENT})
   public static class KeyEventListener {
      @SubscribeEvent
      public static void onClientTick(TickEvent.ClientTickEvent event) {
         if (Minecraft.m_91087_().f_91080_ == null) {
            HorizonsRobotsModKeyMappings.CHANGE_AMMO_LEFT.m_90859_();
            HorizonsRobotsModKeyMappings.CHANGE_AMMO_RIGHT.m_90859_();
         }
      }
   }
}
