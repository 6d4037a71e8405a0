package net.mcreator.paranoia.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.paranoia.procedures.PisunProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class PisunCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// No permission requirement is set, so any source can run /pisun. It passes only the level
		// to PisunProcedure and always returns 0.
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.literal("pisun").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.getDirection();

			PisunProcedure.execute(world);
			return 0;
		}));
	}
}
