/*
 * Defines a RequestOption subclass that adds nothing: the six arguments go to the superclass
 * constructor unchanged and in the same order.
 */
package unnamed;

import unnamed.AndroidxLibraryTypes.RequestOption;

import android.os.Bundle;

import java.util.Set;

public final class RouteOptions extends RequestOption {
	public RouteOptions(final String type,
	                    final Bundle requestData,
	                    final Bundle candidateQueryData,
	                    final boolean isAutoSelectAllowed,
	                    final Set allowedProviders,
	                    final int typePriorityHint) {
		super(type, requestData, candidateQueryData, isAutoSelectAllowed, allowedProviders, typePriorityHint);
	}
}
