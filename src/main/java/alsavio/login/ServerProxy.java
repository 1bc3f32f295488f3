/*
 * Server proxy; it adds nothing, and its static members are CommonProxy's.
 */
package alsavio.login;

public class ServerProxy extends CommonProxy
{

}
