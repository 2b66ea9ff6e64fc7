/*
 * An open class without members, for other classes to extend.
 */
package files

open class FileBase
