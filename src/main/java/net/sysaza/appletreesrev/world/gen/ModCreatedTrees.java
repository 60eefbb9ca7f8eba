/*
 * Builds twelve tree configs of type class_4643 as public constants. Two builder factories set the
 * shape: apple() goes through the shared createTree helper, and fancyApple() sets up its own
 * placers. Each constant then adds the shared class_4659 decorator and one AppleDecorator before
 * calling method_23445. The nested ModTreeDecorators holds those decorators, and Java initializes
 * it the first time the constants read them.
 */
package net.sysaza.appletreesrev.world.gen;

import com.google.common.collect.ImmutableList;

import java.util.OptionalInt;

import net.sysaza.appletreesrev.init.block.BlockInit;
import net.sysaza.appletreesrev.world.gen.decorator.AppleDecorator;
import net.minecraft.class_2248;
import net.minecraft.class_4643;
import net.minecraft.class_4646;
import net.minecraft.class_4651;
import net.minecraft.class_4659;
import net.minecraft.class_5140;
import net.minecraft.class_5204;
import net.minecraft.class_5207;
import net.minecraft.class_5212;
import net.minecraft.class_6016;

public class ModCreatedTrees {

    //Function to create trees with
    private static class_4643.class_4644 createTree(class_2248 Log, class_2248 Leaves, int BaseHeight, int FirstRandomHeight, int SecondRandomHeight, int Radius){
        return new class_4643.class_4644(class_4651.method_38432(Log), new class_5140(BaseHeight, FirstRandomHeight, SecondRandomHeight), class_4651.method_38432(Leaves), new class_4646(class_6016.method_34998(Radius), class_6016.method_34998(0), 3), new class_5204(1, 0, 1));
    }

    //Apple trees

    private static class_4643.class_4644 apple(){
        // Passes base height 5, first random height 2, second random height 0 and radius 2. Each
        // call builds a new builder, so the six constants that start here never share one.
        return createTree(BlockInit.APPLE_LOG, BlockInit.APPLE_LEAVES, 5, 2, 0, 2).method_27374();
    }

    /**
     * Skips createTree and uses class_5212 and class_5207 in place of class_5140 and class_4646,
     * so edits to createTree leave fancy trees unchanged. Like apple(), it returns a new builder
     * on every call.
     */
    private static class_4643.class_4644 fancyApple(){
        return new class_4643.class_4644(class_4651.method_38432(BlockInit.APPLE_LOG), new class_5212(3, 11, 0), class_4651.method_38432(BlockInit.APPLE_LEAVES), new class_5207(class_6016.method_34998(2), class_6016.method_34998(4), 4), new class_5204(0, 0, 0, OptionalInt.of(4))).method_27374();
    }

    private static class ModTreeDecorators {

        /**
         * Built with 0.02F and placed first in the decorator list of all twelve constants below.
         */
        private static final class_4659 BEEHIVES_DEC = new class_4659(0.02F);

        /**
         * The first AppleDecorator argument is 0 for the apple set, 1 for gold and 2 for emerald.
         * The second is true only for NAT_ fields and the third only for FANCY_ fields, so the
         * twelve fields cover every combination.
         */
        private static final AppleDecorator APPLE_DEC = new AppleDecorator(0, false, false);
        private static final AppleDecorator GOLD_DEC = new AppleDecorator(1, false, false);
        private static final AppleDecorator EMERALD_DEC = new AppleDecorator(2, false, false);

        private static final AppleDecorator FANCY_APPLE_DEC = new AppleDecorator(0, false, true);
        private static final AppleDecorator FANCY_GOLD_DEC = new AppleDecorator(1, false, true);
        private static final AppleDecorator FANCY_EMERALD_DEC = new AppleDecorator(2, false, true);

        private static final AppleDecorator NAT_APPLE_DEC = new AppleDecorator(0, true, false);
        private static final AppleDecorator NAT_GOLD_DEC = new AppleDecorator(1, true, false);
        private static final AppleDecorator NAT_EMERALD_DEC = new AppleDecorator(2, true, false);

        private static final AppleDecorator NAT_FANCY_APPLE_DEC = new AppleDecorator(0, true, true);
        private static final AppleDecorator NAT_FANCY_GOLD_DEC = new AppleDecorator(1, true, true);
        private static final AppleDecorator NAT_FANCY_EMERALD_DEC = new AppleDecorator(2, true, true);
    }

    /**
     * APPLE, GOLD and EMERALD share apple() for their shape and differ only in the AppleDecorator
     * within the two-element list passed to method_27376.
     */
    public static final class_4643 APPLE = apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.APPLE_DEC)).method_23445();
    public static final class_4643 GOLD = apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.GOLD_DEC)).method_23445();
    public static final class_4643 EMERALD = apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.EMERALD_DEC)).method_23445();

    public static final class_4643 FANCY_APPLE = fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.FANCY_APPLE_DEC)).method_23445();
    public static final class_4643 FANCY_GOLD = fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.FANCY_GOLD_DEC)).method_23445();
    public static final class_4643 FANCY_EMERALD = fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.FANCY_EMERALD_DEC)).method_23445();

    /**
     * These mirror the constants above but take the decorators built with true as the second
     * argument. They split into plain and fancy by the same apple()/fancyApple() choice.
     */
    public static final class_4643 NAT_APPLE = apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_APPLE_DEC)).method_23445();
    public static final class_4643 NAT_GOLD = apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_GOLD_DEC)).method_23445();
    public static final class_4643 NAT_EMERALD = apple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_EMERALD_DEC)).method_23445();
    public static final class_4643 NAT_FANCY_APPLE = fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_FANCY_APPLE_DEC)).method_23445();
    public static final class_4643 NAT_FANCY_GOLD = fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_FANCY_GOLD_DEC)).method_23445();
    public static final class_4643 NAT_FANCY_EMERALD = fancyApple().method_27376(ImmutableList.of(ModTreeDecorators.BEEHIVES_DEC, ModTreeDecorators.NAT_FANCY_EMERALD_DEC)).method_23445();
}
