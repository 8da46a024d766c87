package net.mcreator.genetatorsores.procedures;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.mcreator.genetatorsores.block.TrubapredmBlock;
import net.mcreator.genetatorsores.block.entity.TrubapredmBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Moves items from containers beside a pipe network into containers on its take ports. Each call
 * handles every give port of the pipe at the given position once.
 */
public class TrubapredmPeredachaProcedure {

    /**
     * DIRS, PORT_KEYS, FLOW_KEYS and UPGRADE_KEYS are read by the same index, so all four must
     * keep this order. Reordering one array hands a side's settings to another side.
     */
    private static final Direction[] DIRS = new Direction[]{
            Direction.DOWN,   // 0
            Direction.UP,     // 1
            Direction.NORTH,  // 2
            Direction.SOUTH,  // 3
            Direction.WEST,   // 4
            Direction.EAST    // 5
    };

    private static final String[] PORT_KEYS = new String[]{
            "truba_predm_port_down", "truba_predm_port_up", "truba_predm_port_north", "truba_predm_port_south", "truba_predm_port_west", "truba_predm_port_east"
    };

    private static final String[] FLOW_KEYS = new String[]{
            "truba_predm_flow_down", "truba_predm_flow_up", "truba_predm_flow_north", "truba_predm_flow_south", "truba_predm_flow_west", "truba_predm_flow_east"
    };

    private static final String[] UPGRADE_KEYS = new String[]{
            "truba_predm_upgrade_down", "truba_predm_upgrade_up", "truba_predm_upgrade_north", "truba_predm_upgrade_south", "truba_predm_upgrade_west", "truba_predm_upgrade_east"
    };

    /**
     * Maps each direction to the pipe's matching connection property. The switch covers all six
     * values, so it needs no default.
     */
    private static BooleanProperty propForPredm(Direction dir) {
        return switch (dir) {
            case DOWN -> TrubapredmBlock.DOWN;
            case UP -> TrubapredmBlock.UP;
            case NORTH -> TrubapredmBlock.NORTH;
            case SOUTH -> TrubapredmBlock.SOUTH;
            case WEST -> TrubapredmBlock.WEST;
            case EAST -> TrubapredmBlock.EAST;
        };
    }

    /**
     * Holds one take port: its distance is the pipe step count plus one. The handler found
     * during the search is used only for fit checks, and the distributors look the block up
     * again by pos and dir.
     */
    private static class Target {
        BlockPos pos;
        Direction dir; // сбоку куда мы подаём (направление относительно блока)
        int distance; // расстояние в блоках (BFS шаги)
        IItemHandler handler;
        Target(BlockPos pos, Direction dir, int distance) {
            this.pos = pos;
            this.dir = dir;
            this.distance = distance;
        }
    }

    /**
     * Port mode 1 gives and mode 2 takes; -1 and any other value are ignored. Returns early unless
     * the start position resolves to the pipe block and a TrubapredmBlockEntity.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world == null || world.m_5776_())
            return;
        if (!(world instanceof Level level))
            return;
        Block predm = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("genetators_ores", "truba_predm"));
        if (predm == null)
            return;

        BlockPos startPos = BlockPos.m_274561_(x, y, z);
        if (level.m_8055_(startPos).m_60734_() != predm)
            return;
        if (!(level.m_7702_(startPos) instanceof TrubapredmBlockEntity startTruba))
            return;

        for (int gi = 0; gi < DIRS.length; gi++) {
            Direction giveDir = DIRS[gi];

            if (startTruba.getPort(PORT_KEYS[gi]) != 1)
                continue; // не режим "выдача"

            int giveFlow = startTruba.getFlow(FLOW_KEYS[gi]);
            int giveUpgrade = startTruba.getUpgrade(UPGRADE_KEYS[gi]); // 0 = без, 1 = с апгрейдом
            // One give port moves at most 8 items per call, or 64 when its upgrade value is 1. Any
            // other upgrade value counts as no upgrade.
            int maxPerGive = (giveUpgrade == 1) ? 64 : 8;

            // источник — сразу соседний блок в giveDir
            BlockPos sourcePos = startPos.m_121945_(giveDir);
            // This keeps a give port from pulling items out of a pipe of the same network.
            if (level.m_8055_(sourcePos).m_60734_() == predm)
                continue; // если источник — другая труба, игнорируем
            BlockEntity sourceBE = level.m_7702_(sourcePos);
            if (sourceBE == null)
                continue;
            IItemHandler sourceHandler = sourceBE.getCapability(ForgeCapabilities.ITEM_HANDLER, giveDir.m_122424_()).orElse(null);
            if (sourceHandler == null)
                continue;

            // --- BFS поиск подключённых end-блоков ---
            ArrayList<Target> targets = new ArrayList<>();
            HashSet<BlockPos> visited = new HashSet<>();
            ArrayDeque<BlockPos> queue = new ArrayDeque<>();
            HashMap<BlockPos, Integer> distanceMap = new HashMap<>(); // расстояние в блоках (шагах)

            queue.add(startPos);
            visited.add(startPos);
            distanceMap.put(startPos, 0);

            int searched = 0;
            // Caps how many positions are dequeued. On a larger network only the part nearest the
            // start pipe has its take ports used.
            int MAX_SEARCH = 4096;

            while (!queue.isEmpty() && searched < MAX_SEARCH) {
                BlockPos current = queue.poll();
                searched++;
                int currentDist = distanceMap.getOrDefault(current, 0);

                if (!(level.m_7702_(current) instanceof TrubapredmBlockEntity curTruba))
                    continue;

                // 1) Смотрим порты текущей трубки: если режим "Забор" (2) — добавляем цель
                for (int ti = 0; ti < DIRS.length; ti++) {
                    Direction takeDir = DIRS[ti];
                    if (curTruba.getPort(PORT_KEYS[ti]) != 2)
                        continue; // не "Забор"

                    BlockPos destPos = current.m_121945_(takeDir);
                    // если сосед — трубка — не цель
                    if (level.m_8055_(destPos).m_60734_() == predm)
                        continue;
                    BlockEntity destBE = level.m_7702_(destPos);
                    if (destBE == null)
                        continue;
                    IItemHandler destHandler = destBE.getCapability(ForgeCapabilities.ITEM_HANDLER, takeDir.m_122424_()).orElse(null);
                    if (destHandler == null)
                        continue;

                    // Targets are not deduplicated. A container touched by two take ports, or by
                    // two pipes, is listed twice and gets two shares in cyclic mode.
                    Target t = new Target(destPos, takeDir, currentDist + 1);
                    t.handler = destHandler;
                    targets.add(t);
                }

                // 2) Ищем соседние трубки, доступные по разрешённым плечам (связки)
                for (Direction dir : DIRS) {
                    BlockPos nextPos = current.m_121945_(dir);
                    if (visited.contains(nextPos))
                        continue;
                    if (level.m_8055_(nextPos).m_60734_() != predm)
                        continue;
                    if (!(level.m_7702_(nextPos) instanceof TrubapredmBlockEntity))
                        continue;

                    // проверка связки: обе стороны должны быть true (или отсутствовать как свойства)
                    BlockState curState = level.m_8055_(current);
                    BlockState nextState = level.m_8055_(nextPos);
                    BooleanProperty curProp = propForPredm(dir);
                    BooleanProperty nextProp = propForPredm(dir.m_122424_());
                    if (curState.m_61138_(curProp) && !curState.m_61143_(curProp))
                        continue;
                    if (nextState.m_61138_(nextProp) && !nextState.m_61143_(nextProp))
                        continue;

                    // Positions are marked visited when queued, not when polled. Each pipe is
                    // therefore queued once, and its distance is the shortest step count from the
                    // start.
                    visited.add(nextPos);
                    distanceMap.put(nextPos, currentDist + 1);
                    queue.add(nextPos);
                }
            } // конец BFS

            if (targets.isEmpty())
                continue; // некуда выдавать

            // --- Простая предварительная проверка: возможно ли выдать хоть что-то? ---
            List<ItemStack> simulatedTake = new ArrayList<>();
            int wouldTake = 0;

            // пробуем "сделать вид", что забираем maxPerGive предметов с первых слотов (simulate)
            for (int slot = 0; slot < sourceHandler.getSlots() && wouldTake < maxPerGive; slot++) {
                int want = maxPerGive - wouldTake;
                ItemStack sim = sourceHandler.extractItem(slot, want, true);
                if (sim.m_41619_())
                    continue;
                // проверим: есть ли хоть один приёмник, который может принять хоть сколько-то этого предмета
                boolean fitsAnywhere = false;
                for (Target t : targets) {
                    if (computeAcceptable(t.handler, sim) > 0) {
                        fitsAnywhere = true;
                        break;
                    }
                }
                // предметы, которые никуда нельзя положить, пропускаем — ничего не забираем
                if (fitsAnywhere) {
                    simulatedTake.add(sim.m_41777_());
                    wouldTake += sim.m_41613_();
                }
            }
            if (simulatedTake.isEmpty()) {
                // принять нечего — не извлекаем ни одного предмета из источника
                continue;
            }

            // но надо убедиться, что итоговый результат распределения > 0 — иначе не трогаем источник (всё «как закончились слоты» — просто пропускаем)
            int totalAcceptable = 0;
            for (Target t : targets) {
                int accepted = 0;
                for (ItemStack s : simulatedTake) {
                    if (s.m_41619_()) continue;
                    int canFit = computeAcceptable(t.handler, s);
                    accepted += Math.min(canFit, s.m_41613_());
                    if (accepted >= wouldTake) break;
                }
                totalAcceptable += accepted;
                if (totalAcceptable >= wouldTake) break;
            }
            if (totalAcceptable <= 0) {
                // Ни одна цель не может принять ничего — без изменений
                continue;
            }

            // --- Теперь фактически забираем реальное количество (не больше чем реально можно куда-то положить) ---
            int realTake = Math.min(wouldTake, totalAcceptable); // не извлекаем больше, чем можно распределить
            List<ItemStack> collected = new ArrayList<>();
            int takenThisGive = 0;
            // Slots are simulated again because the earlier pass changed nothing. Each real
            // extract asks for exactly the simulated amount.
            for (int slot = 0; slot < sourceHandler.getSlots() && takenThisGive < realTake; slot++) {
                int want = realTake - takenThisGive;
                ItemStack simulated = sourceHandler.extractItem(slot, want, true);
                if (simulated.m_41619_())
                    continue;
                // проверим, можно ли принять хоть кому-то
                boolean fitsAnywhere = false;
                for (Target t : targets) {
                    if (computeAcceptable(t.handler, simulated) > 0) {
                        fitsAnywhere = true;
                        break;
                    }
                }
                if (!fitsAnywhere)
                    continue;
                ItemStack actually = sourceHandler.extractItem(slot, simulated.m_41613_(), false);
                if (actually.m_41619_())
                    continue;
                collected.add(actually);
                takenThisGive += actually.m_41613_();
            }
            if (collected.isEmpty())
                continue; // ничего не взяли

            // --- Распределение: либо «циклически» (example 64 -> 4 machine => 16 each), либо последовательно ---
            if (giveFlow == 1) {
                distributeCycle(level, targets, collected);
            } else {
                // Nearest targets come first. The sort is stable, so equal distances keep the
                // order in which the search found them.
                targets.sort((a, b) -> Integer.compare(a.distance, b.distance));
                distributeSequential(level, targets, collected);
            }

            // --- Если в collected остались предметы (не влезли) — возвращаем их обратно в источник сразу ---
            if (!collected.isEmpty() && getTotalCount(collected) > 0) {
                returnToSource(level, startPos, sourceHandler, collected);
            }
        } // конец цикла по DIRS для источника
    } // конец execute()

    // Вспомогательный: сколько может принять handler кусочек стека (учитывает стек размер)
    private static int computeAcceptable(IItemHandler handler, ItemStack stack) {
        if (stack.m_41619_())
            return 0;
        int canFit = 0;
        int maxStack = Math.min(stack.m_41741_(), 64);
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            if (!handler.isItemValid(slot, stack))
                continue;
            ItemStack inSlot = handler.getStackInSlot(slot);
            int slotLimit = Math.min(handler.getSlotLimit(slot), maxStack);
            if (inSlot.m_41619_()) {
                canFit += slotLimit; // если слот пустой — помещаемся целиком (но ограничиваем по maxStack)
            } else if (ItemStack.m_150942_(inSlot, stack)) {
                canFit += Math.max(0, slotLimit - inSlot.m_41613_());
            }
            if (canFit >= stack.m_41613_())
                return stack.m_41613_(); // ранний выход
        }
        return canFit;
    }

    // Распределение "циклическое" по totalItems с учётом доступности целей
    private static void distributeCycle(Level level, ArrayList<Target> targets, List<ItemStack> collected) {
        // соберём общее количество
        int totalItems = 0;
        for (ItemStack s : collected)
            totalItems += s.m_41613_();
        if (totalItems <= 0)
            return;

        // Пытаемся равномерно: базовая доля = totalItems / numTargets
        // Но выполняем реально движение в цикле, учитывая возможные отказы.
        ArrayList<Target> active = new ArrayList<>(targets); // список ещё "ожидающих" целей
        int remaining = totalItems;
        // Пока есть что раздать и у нас остались цели — создаём раунды
        while (remaining > 0 && !active.isEmpty()) {
            int share = remaining / active.size();
            if (share <= 0)
                share = 1; // минимум 1, но следим, чтобы не "размотать" remaining слишком быстро

            // Попробуем распределить один раунд
            Iterator<Target> it = active.iterator();
            // Цикл заполняет активные цели (каждая пытается получить share, если сколько получилось — меньше, удаляем)
            int movedThisRound = 0;
            while (it.hasNext() && remaining > 0) {
                Target t = it.next();
                // get handler (on demand)
                BlockEntity destBE = level.m_7702_(t.pos);
                if (destBE == null) {
                    it.remove();
                    continue;
                }
                IItemHandler destHandler = destBE.getCapability(ForgeCapabilities.ITEM_HANDLER, t.dir.m_122424_()).orElse(null);
                if (destHandler == null) {
                    it.remove();
                    continue;
                }

                int want = Math.min(share, remaining);
                if (want <= 0)
                    continue;
                int actuallyMoved = tryTransferFromCollected(collected, destHandler, want);
                if (actuallyMoved > 0) {
                    remaining -= actuallyMoved;
                    movedThisRound += actuallyMoved;
                }
                // если ничего не смогли — удаляем цель навсегда (не можем туда класть)
                if (actuallyMoved == 0) {
                    it.remove();
                }
            }
            // если в раунде вообще ничего не сдвинулось — прекращаем попытки
            if (movedThisRound == 0)
                break;
        } // конец циклов раундов
    } // конец distributeCycle

    // Последовательное распределение по расстоянию (ближние быстрее)
    private static void distributeSequential(Level level, ArrayList<Target> targets, List<ItemStack> collected) {
        for (Target t : targets) {
            if (collected.isEmpty() || getTotalCount(collected) <= 0)
                break;
            BlockEntity destBE = level.m_7702_(t.pos);
            if (destBE == null)
                continue;
            IItemHandler destHandler = destBE.getCapability(ForgeCapabilities.ITEM_HANDLER, t.dir.m_122424_()).orElse(null);
            if (destHandler == null)
                continue;
            // попробуем перенести сколько можно
            tryTransferFromCollected(collected, destHandler, getTotalCount(collected));
        }
    }

    // Перенос максимально возможного количества из списка collected в handler. Возвращает фактически перенесённое.
    private static int tryTransferFromCollected(List<ItemStack> collected, IItemHandler handler, int maxCount) {
        int moved = 0;
        Iterator<ItemStack> it = collected.iterator();
        while (it.hasNext() && moved < maxCount) {
            ItemStack stack = it.next();
            if (stack.m_41619_()) {
                it.remove();
                continue;
            }
            int allowedHere = Math.min(stack.m_41613_(), maxCount - moved);
            if (allowedHere <= 0)
                break;
            // пытаемся положить ограниченное количество
            ItemStack toInsert = new ItemStack(stack.m_41720_(), allowedHere);
            if (stack.m_41782_())
                toInsert.m_41751_(stack.m_41783_().m_6426_());
            ItemStack remainder = ItemHandlerHelper.insertItemStacked(handler, toInsert, false);
            int inserted = allowedHere - remainder.m_41613_();
            if (inserted <= 0) {
                // не удалось положить в handler — этот стек сюда не влезает, пробуем следующий
                continue;
            }
            moved += inserted;
            // уменьшаем остаток в исходном стеке
            stack.m_41774_(inserted);
            if (stack.m_41619_())
                it.remove();
        }
        return moved;
    }

    // Возвращаем оставшиеся в collected стеки обратно в sourceHandler (симметрично); что не вернулось — выпадает у трубы.
    private static void returnToSource(Level level, BlockPos pipePos, IItemHandler sourceHandler, List<ItemStack> collected) {
        Iterator<ItemStack> it = collected.iterator();
        while (it.hasNext()) {
            ItemStack stack = it.next();
            if (stack.m_41619_()) {
                it.remove();
                continue;
            }
            ItemStack toInsert = new ItemStack(stack.m_41720_(), stack.m_41613_());
            if (stack.m_41782_())
                toInsert.m_41751_(stack.m_41783_().m_6426_());
            ItemStack remainder = ItemHandlerHelper.insertItemStacked(sourceHandler, toInsert, false);
            int inserted = toInsert.m_41613_() - remainder.m_41613_();
            stack.m_41774_(inserted);
            if (stack.m_41619_())
                it.remove();
            if (!remainder.m_41619_()) {
                // не удалось вернуть весь остаток — выбрасываем его у трубы
                Containers.m_18992_(level, pipePos.m_123341_() + 0.5, pipePos.m_123342_() + 0.5, pipePos.m_123343_() + 0.5, remainder);
            }
        }
        collected.clear();
    }

    private static int getTotalCount(List<ItemStack> list) {
        int n = 0;
        for (ItemStack s : list)
            n += s.m_41613_();
        return n;
    }
}
