package vn.co.ralvivia.hondacrm.net.model.warranty_policy;

/**
 * A warranty policy entry handed to WarrantyPolicyListAdapter.IWarrantyPolicyAMAdapter. No caller
 * reads any of its fields.
 */
public class WarrantyPolicyResponse {
}
