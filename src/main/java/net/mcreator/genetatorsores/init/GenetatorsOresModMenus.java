/*
 * Registers the three machine menu types. IForgeMenuType.create lets each menu constructor receive
 * the extra buffer sent when the menu opens, which here carries the block position written by the
 * block entity.
 */
package net.mcreator.genetatorsores.init;

import net.mcreator.genetatorsores.GenetatorsOresMod;
import net.mcreator.genetatorsores.world.inventory.BioPerIntMenu;
import net.mcreator.genetatorsores.world.inventory.BioTankIntMenu;
import net.mcreator.genetatorsores.world.inventory.BiointMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenetatorsOresModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, GenetatorsOresMod.MODID);
	/**
	 * The screens class binds a screen to each of these handles, so a menu type added here needs a
	 * screen bound there as well.
	 */
	public static final RegistryObject<MenuType<BiointMenu>> BIOINT = REGISTRY.register("bioint", () -> IForgeMenuType.create(BiointMenu::new));
	public static final RegistryObject<MenuType<BioPerIntMenu>> BIO_PER_INT = REGISTRY.register("bio_per_int", () -> IForgeMenuType.create(BioPerIntMenu::new));
	public static final RegistryObject<MenuType<BioTankIntMenu>> BIO_TANK_INT = REGISTRY.register("bio_tank_int", () -> IForgeMenuType.create(BioTankIntMenu::new));
}
