/*
 * Registers the layer definitions for two entity models on the client, pairing each model's
 * LAYER_LOCATION with its createBodyLayer factory so renderers can later bake those layers.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.client.model.ModelRockJava;
import net.mcreator.horizonsrobots.client.model.Modelbolt;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HorizonsRobotsModModels {
   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // The factory is passed as a method reference and is called by the game, not here.
      event.registerLayerDefinition(Modelbolt.LAYER_LOCATION, Modelbolt::createBodyLayer);
      event.registerLayerDefinition(ModelRockJava.LAYER_LOCATION, ModelRockJava::createBodyLayer);
   }
}
