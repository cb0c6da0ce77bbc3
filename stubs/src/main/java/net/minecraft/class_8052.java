// Stand-in for Minecraft: SmithingTemplateItem (its tooltip texts and slot icons are not shown here).
package net.minecraft;

import java.util.List;

public class class_8052 extends class_1792 {
    public class_8052(class_2561 appliesTo, class_2561 ingredients, class_2561 baseSlotDescription,
            class_2561 additionsSlotDescription, List<class_2960> baseSlotEmptyIcons,
            List<class_2960> additionalSlotEmptyIcons, class_1793 properties) {
        super(properties);
    }
}
