// Stand-in for DataFixerUpper (Minecraft 1.20.1): a data-fixer type, only passed as null here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
