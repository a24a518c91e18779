// Stands in for the platform's type of the same name.
package com.e1c.g5rt.esb.api;

public final class PublicChannelDescription {
}
