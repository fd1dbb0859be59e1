/*
 * An Action describing one touch: a TouchKind, a finger number, a GesturePoint target that may be
 * null and an expected package name that may be null. Equality covers all four fields, and
 * hashCode folds them in the same order, mapping a null target or package to 0, while action must
 * be non-null.
 */
package a11y.gesture;

import app.chat3.ComposeUtilsKt;

public final class TouchAction implements Action {
    public final TouchKind action;
    public final int finger;
    public final GesturePoint target;
    public final String expectedPackage;

    public TouchAction( TouchKind action, int finger, GesturePoint target, String expectedPackage) {
    
        this.action = action;
        this.finger = finger;
        this.target = target;
        this.expectedPackage = expectedPackage;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this ==  o) return true;
        if (!(o instanceof TouchAction)) return false;
         TouchAction other = (TouchAction) o;
        // action is compared by reference with !=, not with equals.
        if (action != other.action) return false;
        if (finger != other.finger) return false;
        if (!ee.l_2.e(target,  other.target)) return false;
        if (!ee.l_2.e(expectedPackage,  other.expectedPackage)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // action's hash times 31 is folded with finger by ComposeUtilsKt.hashCombine. The target's
        // hash, or 0 if null, is then added and the sum multiplied by 31, and the package's hash,
        // or 0, is added last. The locals hash and hash2 are reused between these steps.
        int hash = this.action.hashCode() * 31;
        int hash2 = ComposeUtilsKt.hashCombine(finger, hash, 31);
        GesturePoint t = this.target;
        if (t == null) {
            hash = 0;
        } else {
            hash = t.hashCode();
        }
        hash = (hash2 + hash) * 31;
        String p = this.expectedPackage;
        if (p != null) {
            hash2 = p.hashCode();
        } else {
            hash2 = 0;
        }
        
        return hash + hash2;
        
    }
    
    
    @Override
    public final String toString() {
        return "Touch(action=" + this.action + ", finger=" + this.finger + ", target=" + this.target + ", expectedPackage=" + this.expectedPackage + ")";
    }
}
