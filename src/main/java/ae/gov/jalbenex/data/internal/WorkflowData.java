/*
 * Pairs a system entity from Constants.SystemEntity with a Bundle of data for it; both are fixed
 * at construction and read through getters.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.constants.Constants;

import android.os.Bundle;

public class WorkflowData {

    private Constants.SystemEntity entity;
    private Bundle data;

    public WorkflowData(Constants.SystemEntity entity, Bundle data) {
        this.entity = entity;
        this.data = data;
    }

    public Constants.SystemEntity getEntity() {
        return entity;
    }

    public Bundle getData() {
        return data;
    }
}
