/*
 * Plain holder of a delegation id, a lease-term start and end, and an int status, set through
 * setters; unlike most classes beside it, it is not Parcelable.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

public class HeXiaoParams {

    private String delegationId;
    private String leaseTermStart;
    private String leaseTermEnd;
    /**
     * Defaults to 0 when never set, so an unset status cannot be told apart from an explicit 0.
     */
    private int status;
	
	
	public String getDelegationId() {
		return delegationId;
	}
	public void setDelegationId(String delegationId) {
		this.delegationId = delegationId;
	}
	public String getLeaseTermEnd() {
		return leaseTermEnd;
	}
	public void setLeaseTermEnd(String leaseTermEnd) {
		this.leaseTermEnd = leaseTermEnd;
	}
	public String getLeaseTermStart() {
		return leaseTermStart;
	}
	public void setLeaseTermStart(String leaseTermStart) {
		this.leaseTermStart = leaseTermStart;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}

}
