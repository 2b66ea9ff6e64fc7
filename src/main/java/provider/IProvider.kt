package provider

/** Marks an interface whose calls Router turns into component calls. */
interface IProvider
