// Stand-in for Hardcore Torches' settings.
package com.github.wolfiewaffle.hardcore_torches.config;

import java.util.concurrent.atomic.AtomicBoolean;

public class Config {
    public static final AtomicBoolean tickInInventory = new AtomicBoolean(true);
}
