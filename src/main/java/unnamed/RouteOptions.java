package unnamed;

import unnamed.AndroidxLibraryTypes.RequestOption;

import android.os.Bundle;

import java.util.Set;

public final class RouteOptions extends RequestOption {
	public RouteOptions(final String route,
	                    final Bundle data,
	                    final Bundle queryData,
	                    final boolean singleLine,
	                    final Set onAction,
	                    final int first) {
		// Passes every argument unchanged to RequestOption and adds no state.
		super(route, data, queryData, singleLine, onAction, first);
	}
}
