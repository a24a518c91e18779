// Stands in for the platform's annotation of the same name.
package com.e1c.annotations;

public @interface Nonnull {
}
