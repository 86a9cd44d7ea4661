/*
 * Identifies a predictive-back handler by its owner and a composite key. Two instances are equal
 * when the owners are equal and the keys match, and the hash is 31 times the owner's hash plus
 * Long.hashCode of the key. owner must be non-null, since hashCode and comparisons with other
 * instances call it directly.
 */
package unnamed;

import androidx.navigationevent.NavigationEventInfo;

public final class PredictiveBackKey extends NavigationEventInfo {
    public Object owner;
    public long compositeKey;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PredictiveBackKey) {
                PredictiveBackKey key = (PredictiveBackKey)other;
                if (owner.equals(key.owner) && compositeKey == key.compositeKey) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int ownerHash = owner.hashCode();
        return ownerHash * 31 + Long.hashCode(compositeKey);
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
