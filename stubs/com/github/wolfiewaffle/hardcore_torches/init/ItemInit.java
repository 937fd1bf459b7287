// Stand-in for Hardcore Torches' registered lanterns.
package com.github.wolfiewaffle.hardcore_torches.init;

import com.github.wolfiewaffle.hardcore_torches.item.LanternItem;

import java.util.Optional;

public class ItemInit {
    public static final Optional<LanternItem> UNLIT_LANTERN = Optional.of(new LanternItem(null));
    public static final Optional<LanternItem> UNLIT_SOUL_LANTERN = Optional.of(new LanternItem(null));
    public static final Optional<LanternItem> LIT_LANTERN = Optional.of(new LanternItem(UNLIT_LANTERN.get()));
    public static final Optional<LanternItem> LIT_SOUL_LANTERN = Optional.of(new LanternItem(UNLIT_SOUL_LANTERN.get()));
}
