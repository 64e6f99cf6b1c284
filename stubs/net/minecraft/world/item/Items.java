// Stand-in for the game's Items: those that the mod names, and the few that the tests use.
package net.minecraft.world.item;

import static net.minecraft.tags.BlockTags.*;

import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.Equippable;

public final class Items {
    /**
     * Only the iron pickaxe, elytra and bow get a durability, though the game's swords, axe,
     * golden pickaxe and shears wear out too, and the iron axe has no tool rule, so it mines every
     * block at hand speed.
     */
    public static final Item AIR = register("air", new Item()), STONE = register("stone", new BlockItem()),
        TORCH = register("torch", new BlockItem()), SOUL_TORCH = register("soul_torch", new BlockItem()),
        REDSTONE_TORCH = register("redstone_torch", new BlockItem()),
        ELYTRA = register("elytra", new Item().durability(432).component(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.CHEST))),
        IRON_PICKAXE = register("iron_pickaxe", new Item().durability(250).toolRule(MINEABLE_WITH_PICKAXE, 6.0F, true), ItemTags.PICKAXES),
        GOLDEN_PICKAXE = register("golden_pickaxe", new Item().toolRule(INCORRECT_FOR_GOLD_TOOL, 12.0F, false).toolRule(MINEABLE_WITH_PICKAXE, 12.0F, true), ItemTags.PICKAXES),
        IRON_AXE = register("iron_axe", new Item(), ItemTags.AXES),
        IRON_SWORD = register("iron_sword", sword(5.0D), ItemTags.SWORDS),
        DIAMOND_SWORD = register("diamond_sword", sword(6.0D), ItemTags.SWORDS),
        SHEARS = register("shears", new ShearsItem().toolRule(COBWEB, 15.0F, true).toolRule(WOOL, 5.0F, false)),
        BOW = register("bow", new BowItem().durability(384));

    /** Loads the items before the registry is read. */
    public static void bootstrap() { }

    private static Item sword(double attackDamage) {
        return new Item().component(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(Attributes.ATTACK_DAMAGE, attackDamage, EquipmentSlot.MAINHAND));
    }

    @SafeVarargs
    private static Item register(String name, Item item, TagKey<Item>... tags) {
        return BuiltInRegistries.ITEM.register(Identifier.fromNamespaceAndPath("minecraft", name), item, item.components, List.of(tags));
    }
}
