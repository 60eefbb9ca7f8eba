/*
 * Builds named holders for the mod's tree features as static fields, each made by
 * class_6803.method_39708 from a string id, a class_3031 constant and a config. Every single-tree
 * config comes from apple() or fancyApple(), with a decorator list of BEEHIVES followed by one
 * AppleDecorator from ModTreeDecorators. The four NAT_ trees are wrapped into _CHECKED holders,
 * and those feed four class_3141 mixes that ModPlacedFeatures refers to. The generator classes
 * read the non-NAT tree fields. Static fields initialize in textual order, so each holder must
 * stay below the holders it uses.
 */
package net.sysaza.appletreesrev.world.gen;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.OptionalInt;

import net.sysaza.appletreesrev.AppleTreesRev;
import net.sysaza.appletreesrev.init.block.BlockInit;
import net.sysaza.appletreesrev.world.gen.decorator.AppleDecorator;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3141;
import net.minecraft.class_3226;
import net.minecraft.class_4643;
import net.minecraft.class_4646;
import net.minecraft.class_4651;
import net.minecraft.class_4659;
import net.minecraft.class_5140;
import net.minecraft.class_5204;
import net.minecraft.class_5207;
import net.minecraft.class_5212;
import net.minecraft.class_6016;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class ModConfiguredFeatures {

    /**
     * Each of these four passes its id, the same class_3031.field_24134 constant and a fresh
     * builder; method_27376 sets the decorator list, and method_23445 finishes the builder. APPLE
     * and GOLD use apple() and the fancy pair use fancyApple(), so each pair differs only in its
     * AppleDecorator.
     */
    public static final class_6880<class_2975<class_4643, ?>> APPLE =
            class_6803.method_39708("apple", class_3031.field_24134,
                    apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.APPLE))
                    .method_23445());
    public static final class_6880<class_2975<class_4643, ?>> GOLD =
            class_6803.method_39708("gold", class_3031.field_24134,
                    apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.GOLD))
                            .method_23445());
    public static final class_6880<class_2975<class_4643, ?>> FANCY_APPLE =
            class_6803.method_39708("fancy_apple", class_3031.field_24134,
                    fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.FANCY_APPLE))
                            .method_23445());
    public static final class_6880<class_2975<class_4643, ?>> FANCY_GOLD =
            class_6803.method_39708("fancy_gold", class_3031.field_24134,
                    fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.FANCY_GOLD))
                            .method_23445());

    /**
     * The NAT_ variants repeat the four shapes above but take decorators whose first boolean is
     * true. Only these four are wrapped into the _CHECKED holders below.
     */
    public static final class_6880<class_2975<class_4643, ?>> NAT_APPLE =
            class_6803.method_39708("nat_apple", class_3031.field_24134,
                    apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.NAT_APPLE))
                            .method_23445());
    public static final class_6880<class_2975<class_4643, ?>> NAT_GOLD =
            class_6803.method_39708("nat_gold", class_3031.field_24134,
                    apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.NAT_GOLD))
                            .method_23445());
    public static final class_6880<class_2975<class_4643, ?>> NAT_FANCY_APPLE =
            class_6803.method_39708("nat_fancy_apple", class_3031.field_24134,
                    fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.NAT_FANCY_APPLE))
                            .method_23445());
    public static final class_6880<class_2975<class_4643, ?>> NAT_FANCY_GOLD =
            class_6803.method_39708("nat_fancy_gold", class_3031.field_24134,
                    fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES, ModTreeDecorators.NAT_FANCY_GOLD))
                            .method_23445());

    /**
     * Built from NAT_APPLE, so it has to stay declared after that field. Its single modifier takes
     * BlockInit.APPLE_SAPLING, and all four checked holders use that same block, the gold ones
     * included.
     */
    public static final class_6880<class_6796> NAT_APPLE_CHECKED =
            class_6817.method_39737("nat_apple_placed", NAT_APPLE,
                    List.of(class_6817.method_40365(BlockInit.APPLE_SAPLING)));

    public static final class_6880<class_6796> NAT_FANCY_APPLE_CHECKED =
            class_6817.method_39737("nat_fancy_apple_placed", NAT_FANCY_APPLE,
                    List.of(class_6817.method_40365(BlockInit.APPLE_SAPLING)));

    public static final class_6880<class_6796> NAT_GOLD_CHECKED =
            class_6817.method_39737("nat_gold_placed", NAT_GOLD,
                    List.of(class_6817.method_40365(BlockInit.APPLE_SAPLING)));

    public static final class_6880<class_6796> NAT_FANCY_GOLD_CHECKED =
            class_6817.method_39737("nat_fancy_gold_placed", NAT_FANCY_GOLD,
                    List.of(class_6817.method_40365(BlockInit.APPLE_SAPLING)));

    /**
     * The class_3141 config takes a list of class_3226 entries and a second holder. Here one entry
     * pairs NAT_FANCY_APPLE_CHECKED with 0.02F, and NAT_APPLE_CHECKED is the second argument. The
     * next two mixes change only the float, to 0.04F and then 0.06F. The gold mix uses the gold
     * pair with 0.03F.
     */
    public static final class_6880<class_2975<class_3141, ?>> APPLE_PLAINS_FEATURE =
            class_6803.method_39708("apple_plains_trees", class_3031.field_13593,
                    new class_3141(
                            List.of(new class_3226(NAT_FANCY_APPLE_CHECKED, 0.02F)),
                            NAT_APPLE_CHECKED));

    public static final class_6880<class_2975<class_3141, ?>> APPLE_FOREST_FEATURE =
            class_6803.method_39708("apple_forest_trees", class_3031.field_13593,
                    new class_3141(
                            List.of(new class_3226(NAT_FANCY_APPLE_CHECKED, 0.04F)),
                            NAT_APPLE_CHECKED));

    public static final class_6880<class_2975<class_3141, ?>> APPLE_FLOWER_FEATURE =
            class_6803.method_39708("apple_flower_trees", class_3031.field_13593,
                    new class_3141(
                            List.of(new class_3226(NAT_FANCY_APPLE_CHECKED, 0.06F)),
                            NAT_APPLE_CHECKED));

    public static final class_6880<class_2975<class_3141, ?>> GOLD_FLOWER_FEATURE =
            class_6803.method_39708("gold_flower_trees", class_3031.field_13593,
                    new class_3141(
                            List.of(new class_3226(NAT_FANCY_GOLD_CHECKED, 0.03F)),
                            NAT_GOLD_CHECKED));

    /**
     * Assembles a builder from five parts in the order class_4643.class_4644 takes them: a log
     * provider, class_5140 with the three height ints, a leaves provider, class_4646 with the
     * radius, an offset of 0 and the value 3, and then class_5204(1, 0, 1). Both blocks go through
     * class_4651.method_38432, and the radius and 0 go through class_6016.method_34998.
     */
    private static class_4643.class_4644 createTree(
            class_2248 log, class_2248 leaves, int baseHeight, int firstRandomHeight, int secondRandomHeight, int radius) {
        return new class_4643.class_4644(
                class_4651.method_38432(log),
                new class_5140(
                        baseHeight,
                        firstRandomHeight,
                        secondRandomHeight
                ),
                class_4651.method_38432(leaves),
                new class_4646(
                        class_6016.method_34998(radius),
                        class_6016.method_34998(0),
                        3
                ),
                new class_5204(1, 0, 1)
        );
    }
    /**
     * Calls createTree with class_2246.field_10431 and field_10503, heights 5, 2 and 0, and radius
     * 2, then calls method_27374. createTree constructs a new builder on every call, so APPLE,
     * GOLD and the NAT_ pair each get their own builder before their decorator lists are set.
     */
    private static class_4643.class_4644 apple() {
        return createTree(class_2246.field_10431, class_2246.field_10503, 5, 2, 0, 2).method_27374();
    }
    /**
     * createTree can't be used here because it hardwires class_5140 and class_4646. This shape
     * needs class_5212(3, 11, 0) for height, class_5207 with 2, 4 and 4, and class_5204 with zeros
     * plus OptionalInt.of(4). It uses the same two blocks as apple() and also ends with
     * method_27374.
     */
    private static class_4643.class_4644 fancyApple() {
        return new class_4643.class_4644(
                class_4651.method_38432(class_2246.field_10431),
                new class_5212(
                        3,
                        11,
                        0
                ),
                class_4651.method_38432(class_2246.field_10503),
                new class_5207(
                        class_6016.method_34998(2),
                        class_6016.method_34998(4),
                        4
                ),
                new class_5204(0, 0, 0, OptionalInt.of(4))
        ).method_27374();
    }

    /**
     * Only logs at debug level. Calling any static method runs this class's static initializer if
     * it hasn't run yet, so by the time this returns every holder above has been created.
     */
    public static void addConfiguredFeatures() {
        AppleTreesRev.LOGGER.debug("Adding configured features");
    }

    /**
     * Holds decorator instances that the holders above share instead of building their own.
     * BEEHIVES is a single class_4659 built with 0.02f, and it comes first in every decorator
     * list.
     */
    private static class ModTreeDecorators {
        private static final class_4659 BEEHIVES = new class_4659(0.02f);
        /**
         * AppleDecorator takes an int and two booleans. Across the eight constants the int is 0 or
         * 1, the first boolean is true only for the NAT_ ones, and the second only for the FANCY
         * ones. Each of the eight combinations appears exactly once.
         */
        private static final AppleDecorator APPLE = new AppleDecorator(
                0,
                false,
                false
        );
        private static final AppleDecorator GOLD = new AppleDecorator(
                1,
                false,
                false
        );
        private static final AppleDecorator FANCY_APPLE = new AppleDecorator(
                0,
                false,
                true
        );
        private static final AppleDecorator FANCY_GOLD = new AppleDecorator(
                1,
                false,
                true
        );

        private static final AppleDecorator NAT_APPLE = new AppleDecorator(
                0,
                true,
                false
        );
        private static final AppleDecorator NAT_GOLD = new AppleDecorator(
                1,
                true,
                false
        );
        private static final AppleDecorator NAT_FANCY_APPLE = new AppleDecorator(
                0,
                true,
                true
        );
        private static final AppleDecorator NAT_FANCY_GOLD = new AppleDecorator(
                1,
                true,
                true
        );
    }
}
