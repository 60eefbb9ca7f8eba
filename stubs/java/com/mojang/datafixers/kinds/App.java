/* Stand-in for DataFixerUpper (the host's library): a type applied to a type-constructor witness. */
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
