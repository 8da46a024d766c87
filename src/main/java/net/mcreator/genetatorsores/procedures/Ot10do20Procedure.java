/*
 * Returns true when the stack in slot 1 of the player's open menu holds at least 10 and fewer than
 * 20 items. The count is read from a menu that supplies a map of slots keyed by number. A
 * non-player, or a menu that does not supply such a map, counts as 0 and so gives false.
 */
package net.mcreator.genetatorsores.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Ot10do20Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;

		// Two identical lookups read the same slot, one for each bound. Example: 15 passes both, 9
		// fails the lower bound, and 20 fails the upper.
		if (new Object() {

			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier<?> _supplier) {
						Object _slots = _supplier.get();
						if (_slots instanceof Map _map) {
							ItemStack _stk = ((Slot) _map.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
				}
				return 0;
			}
		}.getAmount(1) >= 10

				&& new Object() {

					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier<?> _supplier) {
								Object _slots = _supplier.get();
								if (_slots instanceof Map _map) {
									ItemStack _stk = ((Slot) _map.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(1) < 20)
			return true;
		return false;
	}
}
