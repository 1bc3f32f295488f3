/*
 * Serializable snapshot of one registered player: name, address, password, status values, the 36
 * main and 4 armor slots with their enchantments, and a position. save copies these from a live
 * player and set writes them back, replacing every slot. Commands and the event handler call save
 * on logout and logoff and set on login. The list of these records is what PlayerData.dat holds.
 */
package alsavio.login.tool;

import alsavio.core.tool.Location;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.bq;
import unnamed.by;
import unnamed.iq;
import unnamed.ur;

public class PlayerData implements Serializable
{
	public String name;
	/**
	 * The address text before the first colon, or "logoff" after /logoff; onPlayerLogin compares
	 * it to decide on automatic login.
	 */
	public String ip;
	public String password;
	//Status
	public int health;
	public int hungry;
	public int exp;
	public int level;
	//Main inventory and armor
	public int[] stackSize    = new int[36];
	public int[] itemID       = new int[36];
	public int[] itemDamage   = new int[36];
	public int[] armorStackSize   = new int[4];
	public int[] armorItemID      = new int[4];
	public int[] armorItemDamage  = new int[4];
	//Enchantment ID and level lists
	ArrayList[] itemEnchID	 		= new ArrayList[36];
	ArrayList[] itemEnchLvl			= new ArrayList[36];
	ArrayList[] armorEnchID	 		= new ArrayList[4];
	ArrayList[] armorEnchLvl		= new ArrayList[4];
	//Location
	public int x;
	public int y;
	/**
	 * set uses height as the second coordinate and y as the third.
	 */
	public int height;
	public int dimension;
	/**
	 * Transient, so only x, y, height and dimension survive serialization; it is rebuilt on each
	 * save and set.
	 */
	public transient Location location;
	
	public void setPassword(String password) {this.password = password;}
	
	/**
	 * Delegates to save, so a new record already holds the player's name, address and current
	 * state.
	 */
	public PlayerData(iq player)
	{
		save(player);
	}
	
	public void save(iq player)
	{
		name = player.bR;
		// Text before the first colon, as in onPlayerLogin, so "host:port" is stored as "host".
		ip = player.a.b.c().toString().split(":")[0];
		//status
		health = player.aU();
		hungry = player.cc().a();
		exp = player.cf;
		level = player.ce;
		//Main Inv.
		for (int i=0;i<36;i++)
		{
			ur item = player.bJ.a[i];
			if (item!=null)
			{
				itemID[i] = item.c;
				stackSize[i] = item.a;
				itemDamage[i] = item.j();
				//Enchantment
				by list = item.q();
				if (list!=null)
				{
					itemEnchID[i] = new ArrayList();
					itemEnchLvl[i] = new ArrayList();
					for (int j=0;j<list.c();j++)
					{
						// Each entry is read as a bq with short "id" and "lvl" values, which are
						// boxed to Short in the parallel lists.
						short id = ((bq)list.b(j)).d("id");
						short lvl = ((bq)list.b(j)).d("lvl");
						itemEnchID[i].add(id);
						itemEnchLvl[i].add(lvl);
					}
				}
				else
				{
					itemEnchID[i] = null;
					itemEnchLvl[i] = null;
				}
			}
			else 
			{
				// Only the id is cleared; set skips any slot with id 0.
				itemID[i] = 0;
				itemEnchID[i] = null;
				itemEnchLvl[i] = null;
			}
		}
		//Armor
		for (int i=0;i<4;i++)
		{
			ur item = player.bJ.b[i];
			if (item!=null)
			{
				armorItemID[i] = item.c;
				armorStackSize[i] = item.a;
				armorItemDamage[i] = item.j();
				//Enchantment
				by list = item.q();
				if (list!=null)
				{
					armorEnchID[i] = new ArrayList();
					armorEnchLvl[i] = new ArrayList();
					for (int j=0;j<list.c();j++)
					{
						short id = ((bq)list.b(j)).d("id");
						short lvl = ((bq)list.b(j)).d("lvl");
						armorEnchID[i].add(id);
						armorEnchLvl[i].add(lvl);
					}
				}
				else
				{
					armorEnchID[i] = null;
					armorEnchLvl[i] = null;
				}
			}
			else 
			{
				armorItemID[i] = 0;
				armorEnchID[i] = null;
				armorEnchLvl[i] = null;
			}
		}
		//Location
		location = new Location(player);
		x = location.x;
		y = location.y;
		height = location.height;
		dimension = location.dimension;
	}
	
	public void set(iq player)
	{
		//status
		player.j(health);
		// The stored hungry value is the last of these three calls.
		player.cc().a(20, 0.0F);
		player.cc().a(-20, 0.0F);
		player.cc().a(hungry, 0.0F);
		player.ce = level;
		player.cf = exp;
		//Main Inv.
		for (int i=0;i<36;i++)
		{
			if (itemID[i]!=0)
			{
				ur item = new ur(itemID[i], stackSize[i], itemDamage[i]);
				// The null check sits in the loop condition, so a slot without enchantment lists
				// gets a plain item.
				for (int j=0;itemEnchID[i]!=null && j<itemEnchID[i].size();j++)
				{
					// The tag and its "ench" list are created only when there is a first
					// enchantment and are reused for the rest of the loop.
					if (item.d==null) item.d(new bq());
					if (!item.d.b("ench")) item.d.a("ench", new by("ench"));
					by enchList = (by) item.d.a("ench");
					bq enchTag = new bq();
					enchTag.a("id", ((Short)itemEnchID[i].get(j)).shortValue());
					enchTag.a("lvl", ((Short)itemEnchLvl[i].get(j)).shortValue());
					enchList.a(enchTag);
				}
				// Each slot is assigned in one branch or the other, so set fully replaces the
				// inventory and armor.
				player.bJ.a[i] = item;
			}
			else player.bJ.a[i] = null;
		}
		//Armor
		for (int i=0;i<4;i++)
		{
			if (armorItemID[i]!=0)
			{
				ur item = new ur(armorItemID[i], armorStackSize[i], armorItemDamage[i]);
				for (int j=0;armorEnchID[i]!=null && j<armorEnchID[i].size();j++)
				{
					if (item.d==null) item.d(new bq());
					if (!item.d.b("ench")) item.d.a("ench", new by("ench"));
					by enchList = (by) item.d.a("ench");
					bq enchTag = new bq();
					enchTag.a("id", ((Short)armorEnchID[i].get(j)).shortValue());
					enchTag.a("lvl", ((Short)armorEnchLvl[i].get(j)).shortValue());
					enchList.a(enchTag);
				}
				player.bJ.b[i] = item;
			}
			else player.bJ.b[i] = null;
		}
		//Location
		location = new Location(x,y,height,dimension);
		// The dimension call is made only when aq differs from the stored dimension, and it runs
		// before the position is set.
		if (player.aq!=location.dimension) player.b.ad().a(player, 
				location.dimension);
		// With x=10, height=64, y=-3 the player goes to (9.5, 64, -2.5), the same offsets the tick
		// reset uses.
		player.a(location.x-0.5,location.height,location.y+0.5);
	}
}
