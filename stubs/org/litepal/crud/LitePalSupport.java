// Replaces LitePal's LitePalSupport (org.litepal.guolindev:core, not served): the base class of saved models.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Saves this object in its class's table and sets its id; true when a row was written. */
    public boolean save() {
        return LitePal.save(this) != -1;
    }
}
