package app.scanner

/**
 * What the scanner's create page takes from its Koin scope (ContextInvoker kind 16).
 */
interface ScannerDependency
