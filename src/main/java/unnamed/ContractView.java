/*
 * View contract specialised to ContractItem; it declares nothing beyond BaseView's members.
 */
package unnamed;

public interface ContractView extends BaseView<ContractItem> { }
