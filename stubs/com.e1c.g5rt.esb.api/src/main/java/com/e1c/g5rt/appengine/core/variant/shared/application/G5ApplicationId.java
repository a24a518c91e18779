// Stands in for the platform's type of the same name.
package com.e1c.g5rt.appengine.core.variant.shared.application;

public final class G5ApplicationId {
}
