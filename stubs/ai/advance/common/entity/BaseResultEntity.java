// Stands in for ai.advance.common.entity.BaseResultEntity of the ADVANCE.AI SDK (not served): a server reply.
package ai.advance.common.entity;

public class BaseResultEntity {
    public boolean success;
    public String code;
    public String message;
    public String transactionId;
    public String pricingStrategy;
    public String data;
}
