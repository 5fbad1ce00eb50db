package unnamed;

/**
 * The presenter type that ContractView names as its driver.
 */
public class ContractItem {
}
