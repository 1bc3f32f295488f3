/*
 * Client proxy that inherits all setup and shared login state from CommonProxy unchanged.
 */
package alsavio.login;

public class ClientProxy extends CommonProxy
{
	
}
