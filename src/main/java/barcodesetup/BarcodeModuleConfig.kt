package barcodesetup

/**
 * The barcode module's owner that ModuleConfigurator case 15 hands to its database and DAO
 * definitions (CoreDefinitions 2 and 3); the definitions keep nothing of it.
 */
class BarcodeModuleConfig(val kind: Int)
