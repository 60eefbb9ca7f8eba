/* Stand-in for DataFixerUpper (the host's library): a data format codecs read and write. */
package com.mojang.serialization;

public interface DynamicOps<T> {
}
