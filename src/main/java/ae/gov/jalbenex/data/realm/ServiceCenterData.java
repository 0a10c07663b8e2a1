/*
 * Write-only Gson model carrying a service id, branch id and delay. It has setters but no getters,
 * so its values are read only when it is serialized.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

public class ServiceCenterData {

    @SerializedName("ServiceId")
    private String serviceId;
    @SerializedName("BranchId")
    private int branchId;
    @SerializedName("Delay")
    private String delay;

    public ServiceCenterData() {
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
