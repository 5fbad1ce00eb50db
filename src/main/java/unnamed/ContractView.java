package unnamed;

public interface ContractView extends ItemListener<ContractItem> { }
