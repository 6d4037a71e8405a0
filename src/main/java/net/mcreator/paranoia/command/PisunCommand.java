package net.mcreator.paranoia.command;

import net.mcreator.paranoia.procedures.PisunProcedure;
import net.minecraft.commands.Commands;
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
		event.getDispatcher().register(Commands.literal("pisun").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			PisunProcedure.execute(world);
			return 0;
		}));
	}
}
