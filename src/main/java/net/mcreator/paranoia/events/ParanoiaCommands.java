/*
 * Registers /paranoia for game-master permission level, with status to report the world's paranoia
 * value and set to replace it. Setting also syncs the value to clients and restarts the saved
 * growth counter, the same steps a calming item takes after lowering paranoia.
 */
package net.mcreator.paranoia.events;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.paranoia.network.ParanoiaModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "paranoia")
public final class ParanoiaCommands {
	private ParanoiaCommands() {}

	@SubscribeEvent
	public static void register(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("paranoia").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS)).then(Commands.literal("status").executes(context -> {
			double value = ParanoiaModVariables.MapVariables.get(context.getSource().getLevel()).Paranoi;
			context.getSource().sendSuccess(() -> Component.translatable("message.paranoia.status", value), false);
			// The command result is the value truncated to an int, so 72.9 returns 72.
			return (int) value;
		})).then(Commands.literal("set").then(Commands.argument("level", DoubleArgumentType.doubleArg(0, 100)).executes(context -> {
			double value = DoubleArgumentType.getDouble(context, "level");
			var data = ParanoiaModVariables.MapVariables.get(context.getSource().getLevel());
			data.Paranoi = value;
			data.syncData(context.getSource().getLevel());
			var progress = EventProgress.get(context.getSource().getLevel());
			// The counter restarts at zero, and setDirty is needed for that reset to be saved.
			progress.growthTicks = 0;
			progress.setDirty();
			context.getSource().sendSuccess(() -> Component.translatable("message.paranoia.status", value), false);
			return 1;
		}))));
	}
}
